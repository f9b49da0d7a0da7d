/*
 * Loads SVG content into the universe shared with GPanel and returns elements that refer to it. A
 * file reached by URL is parsed once and its URI is remembered in cache. Every request for that
 * file, including the first, returns a fresh use element that points at the parsed document, so
 * one file can be placed many times. Reader content is parsed on every call, and the element the
 * universe holds for the new URI is returned.
 */
package renlalio.preset.graphics;

import com.kitfox.svg.SVGElement;
import com.kitfox.svg.SVGElementException;
import com.kitfox.svg.SVGUniverse;
import com.kitfox.svg.Use;
import com.kitfox.svg.animation.AnimationElement;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;

class SVGLoader {
	
	private static SVGUniverse universe = GPanel.universe;
	/**
	 * One counter for both name prefixes, so a first URL load is named c0 and a reader load after
	 * it is named s1.
	 */
	private static int numloadedsvgs = 0;
	static final HashMap<URL,URI> cache = new HashMap<URL, URI>();
	
	static synchronized SVGElement load(URI uri) {
		return universe.getElement(uri, true);
	}
	
	static SVGElement load(File file) throws IOException {
		try {
			// A File's URI has the file scheme, which converts to a URL, so the exit path is not
			// expected to run; locking comes from load(URL).
			return load(file.toURI().toURL());
		} catch (MalformedURLException e) {
			e.printStackTrace();
			System.err.println("Congratulations, you have successfully reached code that should never ever be able to execute. Please contact Robin!");
			System.exit(1);
		}
		return null;
	}
	
	/**
	 * Returns a new USE element referencing the file at the URL given, loading the file first if it is not cached yet.
	 * @param file
	 * @return a USE element referencing the URL
	 */
	static synchronized SVGElement load(URL file) throws IOException {
		if(cache.containsKey(file)) {
			URI uri = cache.get(file);
			Use use = new Use();
			try {
				use.addAttribute("xlink:href", AnimationElement.AT_XML, uri.toString());
			} catch (SVGElementException e) {
				// If the href cannot be added, the error is only printed and the use element is
				// still returned.
				e.printStackTrace();
			}
			return use;
		}else {
			Reader reader = new BufferedReader(new InputStreamReader(file.openStream()));
			URI uri = universe.loadSVG(reader, ("c"+(numloadedsvgs++)));
			// A failed parse throws before caching, so the map never holds a null URI, though the
			// counter has already advanced.
			if (uri == null)
				throw new IOException("Could not parse " + file);
			cache.put(file, uri);
			// The recursive call takes the cached branch, so the first caller also gets a use
			// element rather than the parsed tree; the lock is reentrant.
			return load(file);
		}
	}
	
	static synchronized SVGElement load(Reader file) throws IOException {
		URI uri = universe.loadSVG(file, ("s"+(numloadedsvgs++)));
		if (uri == null)
			throw new IOException("Could not parse the SVG document");
		return load(uri);
	}
	
}
