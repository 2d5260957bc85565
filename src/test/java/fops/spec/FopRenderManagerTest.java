/*
 * Exercises the FOP-backed manager, obtained through RenderManagerFactory, with a minimal one-page
 * FO document. Each output is checked by its leading signature or by the text it contains.
 * Temporary files from write serve both as inputs and as a render target.
 */
package fops.spec;

import static org.junit.Assert.*;
import java.io.File;
import java.nio.file.Files;
import org.apache.avalon.framework.logger.NullLogger;
import org.junit.Test;

public class FopRenderManagerTest {
	static final String FO = "<root xmlns='http://www.w3.org/1999/XSL/Format'><layout-master-set><simple-page-master master-name='p'><region-body/></simple-page-master></layout-master-set><page-sequence master-reference='p'><flow flow-name='xsl-region-body'><block>Hi</block></flow></page-sequence></root>";
	/**
	 * The stylesheet puts the input's string value where "Hi" was, so the input a element
	 * containing Sent renders the text Sent.
	 */
	static final String XSL = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:template match='/'>" + FO.replace("Hi", "<xsl:value-of select='.'/>") + "</xsl:template></xsl:stylesheet>";
	RenderManager manager = RenderManagerFactory.getRenderManager("fops.spec.FopRenderManager");
	NullLogger log = new NullLogger();

	static String write(String text) throws Exception {
		File file = File.createTempFile("fops", null);
		file.deleteOnExit();
		// Returns the file's path as a string, ready to pass to the manager as a file name.
		return Files.write(file.toPath(), text.getBytes()).toString();
	}

	@Test
	public void factory() {
		assertNotNull(manager);
		assertNull(RenderManagerFactory.getRenderManager("Missing"));
		// Expects null both for an unknown class and for a class that does not implement
		// RenderManager.
		assertNull(RenderManagerFactory.getRenderManager("java.lang.Object"));
	}

	@Test
	public void renderFO() throws Exception {
		String target = write("");
		byte[] ps = manager.renderFO(false, FO, "", "PS", target, log);
		assertTrue(new String(ps).startsWith("%!PS"));
		// The file written to target must match the returned bytes exactly.
		assertArrayEquals(ps, Files.readAllBytes(new File(target).toPath()));
		assertTrue(new String(manager.renderFO(true, write("<a>Sent</a>"), write(XSL), "txt", null, log)).contains("Sent"));
		// No RENDER_DOC constant exists, so the format lookup fails.
		assertThrows(Exception.class, () -> manager.renderFO(false, FO, null, "doc", null, log));
	}

	@Test
	public void renderXML() throws Exception {
		assertTrue(new String(manager.renderXML("<a>Hi</a>", XSL, log)).startsWith("%PDF"));
	}

	@Test
	public void renderFOFile() throws Exception {
		assertTrue(new String(manager.renderFOFile(write(FO), log)).startsWith("%PDF"));
	}
}
