/*
 * A View that meets PointerView through View's own setPointerIcon, so cursor code can change its
 * icon.
 */
package surface;

import android.content.Context;
import android.view.View;

import mouse.PointerView;

// The view that Flutter draws into.
public class RenderSurface extends View implements PointerView {
   public RenderSurface(Context context) {
      super(context);
   }
}
