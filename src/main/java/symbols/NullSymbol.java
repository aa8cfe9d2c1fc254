/*
 * A single Symbol named NULL, stored where a null value is meant.
 */
package symbols;

import common.Symbol;

public final class NullSymbol {
   public static final Symbol VALUE = new Symbol("NULL");
}
