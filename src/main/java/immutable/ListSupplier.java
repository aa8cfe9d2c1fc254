package immutable;

// Makes the list that GroupedEntries keeps for each key.
public class ListSupplier {
}
