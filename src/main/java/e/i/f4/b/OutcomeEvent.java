package e.i.f4.b;

// An outcome event; no member of it is called here.
public class OutcomeEvent {
}
