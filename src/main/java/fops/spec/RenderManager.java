package fops.spec;

import org.apache.avalon.framework.logger.Logger;

/**
 * Implementations are created by RenderManagerFactory through Class.newInstance, so each one needs
 * a public no-argument constructor. Every method hands back the whole rendered output in memory as
 * one byte array and declares a checked Exception for failures.
 */
public interface RenderManager {
	/**
	 * render the foContent using the xslPath as XSL Template. the result will be the outputFormat. The targetResultName will be the specified.
	 * 
	 * @param isFile, The parameter foContent is an actual file.
	 * @param foContent, is the content to be rendered or a file path containing the content to be rendered. See isFile parameter.
	 * @param xslPath, is the xsl path otherwise in empty or null.
	 * @param outputFormat, is the format to be rendered.
	 * @param targetResultName, is the name of the result file or an empty, or an null value.
	 * @param log, is the log File.
	 * @return The result of the rendering process. (ByteArray).
	 * @throws exception.
	 */
	public  byte[] renderFO(boolean isFile, String foContent, String xslPath, String outputFormat, String targetResultName, Logger log) throws Exception;

	/**
	 * render the xmlContent using the xslContent as XSL Template.
	 * 
	 * @param xmlContent, the content to be rendered.
	 * @param xslContent, the xsl template, otherwise in empty or null.
	 * @param log, the Log File.
	 * @return The result of the rendering process. (ByteArray).
	 * @throws Exception.
	 */
	public  byte[] renderXML(String xmlContent, String xslContent, Logger log) throws Exception;

	/**
	 * render the FO File the result will be the PDF format.
	 * 
	 * @param foFile, the path of the file to be rendered.
	 * @param log, the Log File.
	 * @return The result of the rendering process. (ByteArray).
	 * @throws Exception.
	 */
	public  byte[] renderFOFile(String foFile,Logger log) throws Exception;
}
