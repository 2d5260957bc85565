/*
 * Renders XSL-FO, or XML turned into FO by an XSLT stylesheet, to bytes with FOP's Driver, and can
 * also write them to a file. Every public method ends in render, which streams a JAXP transform's
 * SAX events into a new Driver's content handler and collects the output in memory. With no
 * stylesheet, an identity transform passes the input through unchanged as FO. No state is shared
 * between calls.
 */
package fops.spec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Locale;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;
import org.apache.avalon.framework.logger.Logger;
import org.apache.fop.apps.Driver;

/** RenderManager on the Driver of Apache FOP 0.20.5. */
public class FopRenderManager implements RenderManager {
	public byte[] renderFO(boolean isFile, String foContent, String xslPath, String outputFormat, String targetResultName, Logger log) throws Exception {
		// Driver.RENDER_<FORMAT>; it refuses awt and print
		int renderer = Driver.class.getField("RENDER_" + outputFormat.toUpperCase(Locale.ROOT)).getInt(null);
		// When isFile is true, foContent is a path; otherwise it is the FO text itself.
		Source input = isFile ? new StreamSource(new File(foContent)) : new StreamSource(new StringReader(foContent));
		// A null or empty xslPath selects the identity transform.
		byte[] result = render(input, isEmpty(xslPath) ? null : new StreamSource(new File(xslPath)), renderer, log);
		if (!isEmpty(targetResultName)) {
			// The bytes are returned whether or not they are also written here.
			Files.write(new File(targetResultName).toPath(), result);
		}
		return result;
	}

	public byte[] renderXML(String xmlContent, String xslContent, Logger log) throws Exception {
		Source xsl = isEmpty(xslContent) ? null : new StreamSource(new StringReader(xslContent));
		// The output format is always PDF here.
		return render(new StreamSource(new StringReader(xmlContent)), xsl, Driver.RENDER_PDF, log);
	}

	public byte[] renderFOFile(String foFile, Logger log) throws Exception {
		return renderFO(true, foFile, null, "pdf", null, log);
	}

	private byte[] render(Source input, Source xsl, int renderer, Logger log) throws Exception {
		Driver driver = new Driver();
		driver.setLogger(log);
		driver.setRenderer(renderer);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		driver.setOutputStream(out);
		TransformerFactory factory = TransformerFactory.newInstance();
		(xsl == null ? factory.newTransformer() : factory.newTransformer(xsl)).transform(input, new SAXResult(driver.getContentHandler()));
		// The buffer is read only after transform returns, once the Driver has written the whole
		// document.
		return out.toByteArray();
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
