package e.i.f4.b;

import e.i.t2;

import java.util.List;
import java.util.Set;

public interface c_2 {
    void d(b event);

    List<e.i.d4.c.a> b(String name, List<e.i.d4.c.a> list);

    Set<String> c();

    List<b> e();

    void a(String id, String value);

    void f(Set<String> set);

    void g(b event);

    void h(String id, int number, b event, t2 handler);

    void i(b event);
}
