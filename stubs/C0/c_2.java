// Stand-in for a parsed manifest: one element with its attributes, text and children.
package C0;

import java.util.ArrayList;
import java.util.HashMap;

public class c_2 {
   public final String uri;
   public final String name;
   public final HashMap<String, String> attributes = new HashMap<>();
   public final ArrayList<c_2> children = new ArrayList<>();
   public String text = "";

   public c_2(String uri, String name) {
      this.uri = uri;
      this.name = name;
   }
}
