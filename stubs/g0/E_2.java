// Stand-in for the media library's parser exception.
package g0;

import java.io.IOException;

public class E_2 extends IOException {
   public E_2(String message, Throwable cause) {
      super(message, cause);
   }

   public static E_2 b(String message, Throwable cause) {
      return new E_2(message, cause);
   }
}
