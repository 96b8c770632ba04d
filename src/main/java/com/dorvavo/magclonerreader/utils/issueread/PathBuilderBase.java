/*
 * Builds issue page locations as base + folder name + '/' + page name + extension, using .bin for
 * pages and .pdf for the PDF variant. getFilePath turns the same string into a local path. The
 * base string is joined with no separator, so it must already end in one.
 */
package com.dorvavo.magclonerreader.utils.issueread;

import java.io.File;
import java.util.Locale;

public class PathBuilderBase {
	private static final String PATH		= "%s%s/%s.bin";
	private static final String PATH_PDF	= "%s%s/%s.pdf";

	public enum FOLDER {
		HIGH,
		MID,
		LOW,
		EXTRALOW,
		CUSTOM,
		CUSTOM_LOW,
		CUSTOM_RETINA,
		PDF
	}

	protected static String folderToString(FOLDER folder){

		if (folder == FOLDER.CUSTOM_LOW){
			return "custom/low";
		}else if(folder == FOLDER.CUSTOM_RETINA){
			return "custom/retina";
		}
		// Locale.ROOT keeps the lowercasing the same on every device locale; under a Turkish
		// locale, MID would otherwise lowercase to a dotless-i form.
		return folder.toString().toLowerCase(Locale.ROOT);
	}

	//Gets the filepath for the issue in the form path + filename
	protected static String getFilePath(String downloadPath, FOLDER folder, int page ) {
		return getUrl(downloadPath, folder,page).replace("/", File.separator);
	}

	private static String getPage(int page,FOLDER folder) {
		String pageName;
		switch (folder) {
			case CUSTOM:
			case CUSTOM_LOW:
			case CUSTOM_RETINA:
				pageName = pageNoToFileNameCustom(page);
				break;
			default:
				pageName = pageNoToFileName(page);
				break;
		}
		return pageName;
	}

	public static String getUrl(String pageUrl,FOLDER folder, int pageno ){
		return String.format(PATH,pageUrl,folderToString(folder),getPage(pageno, folder));
	}

	protected static String getUrlPdf(String pageUrl, FOLDER folder, int pageno ){
		return String.format(PATH_PDF, pageUrl, folderToString(folder), getPage(pageno, folder));
	}

	/**
	 * Pads to four digits by keeping the last four characters, so 7 gives 0007 and page 12345
	 * would give 2345.
	 */
	private static String pageNoToFileName(int pageno){
		String filename = "0000" + pageno;
		return (String) filename.subSequence(filename.length()-4, filename.length());
	}

	/**
	 * Custom folders use five digits, so getUrl(base, CUSTOM_LOW, 12) gives base +
	 * custom/low/00012.bin.
	 */
	private static String pageNoToFileNameCustom(int pageno){
		String filename = "00000" + pageno;
		return (String) filename.subSequence(filename.length()-5, filename.length());
	}

	/**
	 * Gets the url as String using page name
	 * @param pageName - Name of page minus .bin
	 *
	 */
	protected static String getUrl(String pageUrl,FOLDER folder, String pageName ){
		// Unlike the int overload, pageName is used as given, with no padding.
		return String.format(PATH,pageUrl,folderToString(folder),pageName);
	}
}
