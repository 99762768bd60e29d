package e.i;

// The handler passed with an outcome request; no member of it is called here.
public class ResponseHandler {
}
