// Stand-in for the notification plugin's permission request callback.
package com.dexterous.flutterlocalnotifications;

public interface i_2 {
   void p(boolean granted);

   void s();
}
