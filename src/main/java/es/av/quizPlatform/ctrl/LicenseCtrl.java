/*
 * Loads license records once, on first use, from the UTF-16, tab-separated asset licenses.csv into
 * a LicenseList and answers lookups by file name. getInstance builds the single instance on its
 * first call, and the constructor reads the whole file before returning. getLicense then only
 * searches the list that was read. Configuration must already hold an activity reference, because
 * the assets are reached through it.
 */
package es.av.quizPlatform.ctrl;

import android.content.res.Resources;
import android.util.Log;

import es.av.quizPlatform.base.License;
import es.av.quizPlatform.base.LicenseList;
import es.av.quizPlatform.util.Configuration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.StringTokenizer;

public class LicenseCtrl {

	private LicenseList licenseList;

	private static LicenseCtrl instance;

	/**
	 * Private constructor to implement singleton pattern
	 */
	private LicenseCtrl() {
		licenseList = new LicenseList();

		Log.i(Configuration.TAG, "Loading license information......");
		loadLicenses();
	}

	/**
	 * Load all license info from storage
	 */
	private void loadLicenses() {
		BufferedReader buffreader = null;
		// Counts data rows from 1, not counting the header, and is used only in log messages.
		int counter = 1;
		
		try {
			Resources resources = Configuration.getInstance().getActivityReference().getApplicationContext().getResources();

			buffreader = new BufferedReader(
					new InputStreamReader(resources.getAssets().open("licenses.csv"), Charset.forName("UTF-16")));

			// Drop first line
			buffreader.readLine();

			// Read the next
			String line = buffreader.readLine();

			// The line read before the loop is handled first. Reading stops at end of file or at
			// the first empty line, so rows after a blank line are never loaded.
			do {
				StringTokenizer tokenizer = new StringTokenizer(line, "\t");
				try {
					// A row needs at least four tab-separated fields, and any fields past the
					// fourth are ignored. A shorter row makes nextToken throw; the inner catch
					// logs it and the loop moves on to the next line.
					License newLicense = new License(tokenizer.nextToken(), tokenizer.nextToken(), tokenizer.nextToken(), tokenizer.nextToken());
					licenseList.add(newLicense);
					Log.d(Configuration.TAG, "License read [" + counter + "] " + newLicense.getFileName());
				} catch (Exception e2) {
					Log.e(Configuration.TAG, "Error Loading license information in line:  " + counter + " content: " + line + "-->" + e2.getMessage(), e2);
				}
				counter++;
				line = buffreader.readLine();
			} while (line != null && line.length() > 0);

		} catch (Exception e) {
			// Failures outside a single row are only logged, and the constructor still completes.
			// Licenses added before the failure stay in the list.
			Log.e(Configuration.TAG, "Error Loading license information in line " + counter + " ...... " + e.getMessage(), e);
		} finally {
			if (buffreader != null)
					try {
						buffreader.close();
					} catch (IOException e) {
					}
		}
	}

	/**
	 * Get instance
	 * 
	 * @return singleton instance
	 */
	public static LicenseCtrl getInstance() {
		if (LicenseCtrl.instance == null)
			LicenseCtrl.instance = new LicenseCtrl();
		return LicenseCtrl.instance;
	}

	public License getLicense(String fileName) {
		return licenseList.findByFileName(fileName);
	}

	
}
