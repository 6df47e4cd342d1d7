package tools.install;

/**
 * InstallInterface holds the operations an installer offers its calling program.
 */
public interface InstallInterface {

   /** Installs the component, with a common directory or null. */
   void install(String commonDir, String commch);

   /** Removes the component. */
   void unInstall();

   /** Checks the component's dependencies for the instance at ip. */
   void checkDependencies(String ip, String instanceOid);
}
