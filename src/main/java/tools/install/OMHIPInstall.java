package tools.install;

/**
 * OMHIPInstall is the installer for the Instrumentation Service Integration
 * Layer (OMHIP). It inherits from the OMABASEInstall class and sets the
 * OMHIP specific installation values.
 * 
 */
public class OMHIPInstall extends OMABASEInstall implements InstallInterface {

   /**
    * OMHIPInstall constructor to initialize member variables used by the
    * installer.
    */
   public OMHIPInstall() {
      INSTALLATIONNAME = "OMHIP";
      INSTALLINI = "OMHPINST.ini";
      UNINSTALLDISPLAYSTRING = "Instrumentation Service Integration Layer";
      INSTALLJARNAME = "omhpinst.jar";
      INSTALLAUTRYDBID = 10;
      OMADISPLAYSTRING = "Instrumentation Service Integration Layer";
   }

   /**
    * checkDependencies is the method run when the calling program passes
    * the -d [ip] [instanceOid] option to the installer. This method on the
    * OMHIP install runs checkDependencies with the level set to "0".
    * 
    * @param ip indicates the ip address of the system to check depend.
    * @param instanceOid indicates the object id of the instance associated with the resource.
    */
   public void checkDependencies(String ip, String instanceOid) {
      // The level is fixed at "0" and the fourth argument is null for this installer.
      super.checkDependencies(ip, instanceOid, "0", null);
   }     
   
   /**
    * Main for installer. The command line param dictates the operations
    * to take on the resource.
    * 
    * @param args command line args passed during the installer invocation.
    */
   static public void main(String[] args) {
      OMHIPInstall installer = new OMHIPInstall();

      try {
         // Flags match without regard to case, so "-U" and "-u" behave alike. A first argument
         // matching no flag does nothing and prints no usage.
         if (args[0].equalsIgnoreCase("-u")) {
            installer.unInstall();
         }
         else if (args[0].equalsIgnoreCase("-i")) {
           // java OMHPInstall version commch
           // The "-i" form takes no common directory, so install receives null as its first
           // argument and args[1] as its second.
           installer.install(null, args[1]);
         }
         else if (args[0].equalsIgnoreCase("-ic")) {
           // java OMHPInstall version commch commDir
           String commonDir = args[2];
           // Here args[2] is read before install is called, so a "-ic" call with only two
           // arguments falls through to usage without installing anything.
           installer.install(commonDir, args[1]);
         }
         else if (args[0].equalsIgnoreCase("-d")) {
           // java OMHPInstall ip instanceOid
           installer.checkDependencies(args[1], args[2]);
         }
      }
      catch (ArrayIndexOutOfBoundsException aex) {
         // Any flag missing its operands ends here, as does an empty argument list, since args[0]
         // also throws when there are no arguments.
         usage();
      }
   }   
}
