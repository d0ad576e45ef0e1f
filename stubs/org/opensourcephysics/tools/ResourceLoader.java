// Stand-in for the framework class org.opensourcephysics.tools.ResourceLoader, written from this project's calls.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<>();

	public static void addSearchPath(String path) { searchPaths.add(path); }

	/** The image found first as search path + name on the class path, then in the working folder; or null. */
	public static Image getImage(String name) {
		for (String path : searchPaths) {
			URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
			if (url != null) return new ImageIcon(url).getImage();
		}
		for (String path : searchPaths) {
			if (new File(path + name).isFile()) return new ImageIcon(path + name).getImage();
		}
		return null;
	}
}
