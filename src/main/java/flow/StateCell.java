/*
 * Holds one value that threads change by compare-and-set through one shared field updater. The
 * constructor stores NullSymbol.VALUE in place of a null initial value.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import symbols.NullSymbol;

// A value changed by compare-and-set; null is stored as NullSymbol.VALUE.
public class StateCell {
   /**
    * The updater needs a volatile Object field named exactly value. Renaming that field, or
    * dropping volatile, makes newUpdater throw when the class loads.
    */
   public static final AtomicReferenceFieldUpdater<StateCell, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "value");
   public volatile Object value;

   public StateCell(Object initial) {
      this.value = initial == null ? NullSymbol.VALUE : initial;
   }

   /**
    * Compares by identity, not equals. It does not swap null the way the constructor does, so an
    * expected null does not match a cell created with null.
    */
   public boolean compareAndSet(Object expected, Object update) {
      return VALUE_UPDATER.compareAndSet(this, expected, update);
   }
}
