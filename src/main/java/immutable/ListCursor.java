package immutable;

// A position in a FrozenList.
public class ListCursor {
}
