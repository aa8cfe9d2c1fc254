/*
 * Holds the view that cursors are set on. systemCursors is static, so all targets share it, and it
 * stays null until assigned.
 */
package input;

import android.view.View;

import mouse.CursorMap;

// The view that mouse cursors are set on.
public class InputTarget {
   public static CursorMap systemCursors;
   public final View view;

   public InputTarget(View view) {
      this.view = view;
   }
}
