/*
 * Enumerates merge-path modes, each tagged with an API level; the only mode carries 19, and
 * allModes returns a new array holding it.
 */
package unnamed;

public enum MergePathMode {
   MergePathsApi19(19);

   public final int apiLevel;

   MergePathMode(int minimumApiLevel) {
      this.apiLevel = minimumApiLevel;
   }

   public static MergePathMode[] allModes() {
      return new MergePathMode[]{MergePathsApi19};
   }
}
