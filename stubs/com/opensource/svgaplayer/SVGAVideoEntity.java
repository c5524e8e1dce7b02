// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for an animation renderer: it parses and draws nothing.
// A parsed animation (none are parsed here).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public int frames = 0;
}
