// Stand-in for the in-app review library's on-failure listener.
package c.c.b.b.a.f;

public interface b_2 {

    void a(Exception e);
}
