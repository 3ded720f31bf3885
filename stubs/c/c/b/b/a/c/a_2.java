// Stand-in for the in-app review library's review info, which a review flow is launched with.
package c.c.b.b.a.c;

public final class a_2 {
}
