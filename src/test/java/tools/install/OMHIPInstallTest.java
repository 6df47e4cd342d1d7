package tools.install;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.junit.*;

/**
 * Runs each job through OMHIPInstall.main and reads what it prints.
 */
public class OMHIPInstallTest {

   private static final File INI = new File("OMHPINST.ini");

   /** Runs main with args and returns its standard output. */
   private static String run(String... args) {
      // System.out is restored in finally so an exception from main does not leave later output
      // captured.
      PrintStream old = System.out;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out));
      try {
         OMHIPInstall.main(args);
      }
      finally {
         System.setOut(old);
      }
      return out.toString();
   }

   /** Removes the ini a test made. */
   @After
   public void clean() {
      // Runs after failed tests too; File.delete also removes the empty directory
      // installWithCommonDir leaves.
      INI.delete();
   }

   /** Install, check, uninstall, check and uninstall again. */
   @Test
   public void installCheckUninstall() throws IOException {
      run("-i", "ch1");
      String ini = Files.readString(INI.toPath());
      assertTrue(ini.startsWith("[OMHIP]\n"));
      // Without -ic no commondir line follows, so commch ends the file.
      assertTrue(ini.endsWith("jar=omhpinst.jar\ndbid=10\ncommch=ch1\n"));
      assertTrue(run("-d", "localhost", "oid7").contains("ip=localhost instanceOid=oid7 installation=OMHIP level=0 dependencies met"));
      assertTrue(run("-u").contains(" uninstalled"));
      assertTrue(run("-d", "localhost", "oid7").contains("not met"));
      assertTrue(run("-u").contains("not installed"));
   }

   /** -ic records the common directory; a failed write says so. */
   @Test
   public void installWithCommonDir() throws IOException {
      run("-ic", "ch2", "common");
      assertTrue(Files.readString(INI.toPath()).endsWith("commch=ch2\ncommondir=common\n"));
      INI.delete();
      // A directory at the ini path makes the FileWriter fail, reaching the failed branch.
      INI.mkdir();
      assertTrue(run("-i", "ch2").contains("failed"));
   }

   /** Missing operands end in usage and install nothing. */
   @Test
   public void usage() {
      assertTrue(run().contains("-ic commch commonDir"));
      assertTrue(run("-ic", "ch3").contains("usage"));
      assertFalse(INI.exists());
   }
}
