package immutable;

import java.util.AbstractList;

// A list that cannot be changed.
public abstract class FrozenList extends AbstractList {
}
