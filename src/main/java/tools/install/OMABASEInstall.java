package tools.install;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * OMABASEInstall is the base of the installers: it writes, removes and checks
 * the ini file described by the values its subclass sets.
 */
public class OMABASEInstall {

   /** Installation values set by the subclass's constructor. */
   protected String INSTALLATIONNAME, INSTALLINI, UNINSTALLDISPLAYSTRING, INSTALLJARNAME, OMADISPLAYSTRING;
   protected int INSTALLAUTRYDBID;

   /**
    * install writes the INSTALLINI file in the working directory, with
    * commonDir only when it is not null.
    */
   public void install(String commonDir, String commch) {
      // A null commch is written as the text "null"; the commondir line appears only with a
      // directory, e.g. "commch=ch2\ncommondir=common\n".
      String ini = "[" + INSTALLATIONNAME + "]\ndisplay=" + OMADISPLAYSTRING
         + "\nuninstall=" + UNINSTALLDISPLAYSTRING + "\njar=" + INSTALLJARNAME
         + "\ndbid=" + INSTALLAUTRYDBID + "\ncommch=" + commch + "\n"
         + (commonDir == null ? "" : "commondir=" + commonDir + "\n");
      // FileWriter replaces any existing file, so reinstalling keeps only the latest values; if
      // the path is a directory it throws.
      try (FileWriter out = new FileWriter(INSTALLINI)) {
         out.write(ini);
         System.out.println("Installed " + OMADISPLAYSTRING + " in " + INSTALLINI);
      }
      catch (IOException ex) {
         // The error is only printed, so callers learn of a failed write from the output alone.
         System.out.println("Install of " + OMADISPLAYSTRING + " failed: " + ex.getMessage());
      }
   }

   /**
    * unInstall deletes the INSTALLINI file.
    */
   public void unInstall() {
      if (new File(INSTALLINI).delete()) {
         System.out.println(UNINSTALLDISPLAYSTRING + " uninstalled");
      }
      else {
         System.out.println(UNINSTALLDISPLAYSTRING + " is not installed");
      }
   }

   /**
    * checkDependencies prints whether the INSTALLINI file, and the file that
    * dependsOn names when not null, are there. It contacts no address.
    */
   public void checkDependencies(String ip, String instanceOid, String level, String dependsOn) {
      // dependsOn is looked at only when the ini exists; null adds no requirement.
      boolean met = new File(INSTALLINI).exists() && (dependsOn == null || new File(dependsOn).exists());
      System.out.println("ip=" + ip + " instanceOid=" + instanceOid + " installation=" + INSTALLATIONNAME
         + " level=" + level + " dependencies " + (met ? "met" : "not met"));
   }

   /**
    * usage prints the call forms of the installer.
    */
   public static void usage() {
      System.out.println("usage:\n  -u\n  -i commch\n  -ic commch commonDir\n  -d ip instanceOid");
   }
}
