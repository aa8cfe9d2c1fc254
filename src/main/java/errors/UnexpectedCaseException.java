package errors;

// Thrown when a value is of a kind that the code does not handle.
public class UnexpectedCaseException extends RuntimeException {
}
