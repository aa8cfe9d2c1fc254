/*
 * Holds the info object given at construction and returns it unchanged.
 */
package content;

import F0.d_2;

// Content that the app receives, read through its info.
public class ContentPayload {
   public final d_2 info;

   public ContentPayload(d_2 info) {
      this.info = info;
   }
}
