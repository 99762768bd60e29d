/*
 * Declares nine operations over outcome events, influence lists, string sets and a response
 * handler; how they behave lies wholly in implementations.
 */
package e.i.f4.b;

import e.i.ResponseHandler;
import e.i.d4.c.Influence;

import java.util.List;
import java.util.Set;

public interface OutcomeEventsRepository {
    void d(OutcomeEvent event);

    List<Influence> b(String name, List<Influence> list);

    Set<String> c();

    List<OutcomeEvent> e();

    void a(String id, String value);

    void f(Set<String> set);

    void g(OutcomeEvent event);

    void h(String id, int number, OutcomeEvent event, ResponseHandler handler);

    void i(OutcomeEvent event);
}
