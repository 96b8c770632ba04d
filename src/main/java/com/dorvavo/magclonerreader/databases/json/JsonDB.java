/*
 * Caches JSON text as files, either in a caller-given directory under the fixed name issue.bin or
 * in the app's internal files directory under the decimal hashCode of a URL. The put methods
 * create the target file if needed and overwrite it through writeFile. The get methods read it
 * back through readFile, which joins lines without separators. Failures are printed and swallowed,
 * so reads return an empty or partial string and writes simply stop.
 */
package com.dorvavo.magclonerreader.databases.json;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class JsonDB {

	private Context mContext;
	
	public JsonDB(Context context){
		
		this.mContext = context;			
	}
	
	public final static String ISSUE_DATA_NAME = "issue.bin";
	
	/**
	 * Reads the given file itself, so to read what putJson(File, ...) wrote, pass the issue.bin
	 * file inside that directory.
	 */
	public String getJson(File file){		
		return readFile(file);	
	}
	
	public void putJson(File file, String jsonData){
			
		// Creates the directory named by file, with any missing parents, because issue.bin is
		// written inside it.
		file.mkdirs();
		File outFile = new File(file, ISSUE_DATA_NAME);
		try{		
			if(!outFile.exists()){
				outFile.createNewFile();
			}		
		}catch(Exception e){
			return;
		}
		
		writeFile(outFile, jsonData);
		
	}
	
	public String getJson(String url){
		
		File file = getCacheDir(mContext);
		if(file==null){
			return null;
		}		
		// URLs with equal hashCode values share one cache file, and negative hashes give file
		// names that start with a minus sign.
		file = new File(file.getPath(), String.valueOf(url.hashCode()));				
		if(!file.exists()){
			return null;
		}		
		return readFile(file);		
	}
	
	
	public void putJson(String url, String jsonData){							
		
		File file = getCacheDir(mContext);
		if(file==null){
			return;
		}
		file = new File(file.getPath(), String.valueOf(url.hashCode()));
		
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}			
		}		
		writeFile(file, jsonData);
	}
	
	public boolean deleteJson(String url){		
		File file = getCacheDir(mContext);
		if(file==null){
			// Having nothing to delete counts as success, both when there is no files directory
			// and when no cached file exists.
			return true;
		}
		file = new File(file.getPath(), String.valueOf(url.hashCode()));
		if(!file.exists()){
			return true;
		}
		return file.delete();
	}
	
	private File getCacheDir(Context context){
		
		if(context == null){
			return null;
		}
		try{
			return context.getFilesDir();			
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
    
    private String readFile(File file){   		
		StringBuilder sb = new StringBuilder(); 		
		BufferedReader reader = null;
		try {
			
			reader = new BufferedReader(new FileReader(file));
			String line = null;			
			// readLine strips line terminators and nothing is appended back, so multi-line text
			// comes back as a single line.
			while ((line = reader.readLine()) != null) {
				sb.append(line);				
			}			
		
		}catch (Exception e) {				
			e.printStackTrace();		
		}finally{
			if(reader != null){
				try {
					reader.close();
				} catch (IOException e) {					
					e.printStackTrace();
				}
			}
 		}  		
		return sb.toString();		
	}
	
	private void writeFile(File file, String json){
		
		OutputStreamWriter writer = null;		
				
		try {			
			// FileOutputStream without append truncates the file. The writer uses the platform
			// default charset, the same one FileReader in readFile uses.
			writer = new OutputStreamWriter(new FileOutputStream(file));
			writer.write(json);
			writer.flush();			
			
		}catch (Exception e) {				
			e.printStackTrace();		
		}finally{
			if(writer != null){
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}										
	}
}
