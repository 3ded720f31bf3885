// Stand-in for the in-app review library's on-complete listener.
package c.c.b.b.a.f;

public interface a_2<T> {

    void a(e<T> task);
}
