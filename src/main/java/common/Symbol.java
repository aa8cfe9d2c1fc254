/*
 * Gives a value a distinct object. Symbols are told apart by identity, not by name, because equals
 * is not overridden.
 */
package common;

// A marker value, known by its name.
public final class Symbol {
   public final String name;

   public Symbol(String name) {
      this.name = name;
   }
}
