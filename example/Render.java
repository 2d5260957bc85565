import fops.spec.RenderManagerFactory;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.apache.avalon.framework.logger.ConsoleLogger;

/** Renders FO file args[0] to PDF file args[1]. */
public class Render {
	public static void main(String[] args) throws Exception {
		Files.write(Paths.get(args[1]), RenderManagerFactory.getRenderManager("fops.spec.FopRenderManager").renderFOFile(args[0], new ConsoleLogger()));
	}
}
