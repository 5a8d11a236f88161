/*
 * Stand-in for SmartRefreshLayout 1.x's (not served) path-data node: one SVG path command and
 * its numbers, as JsonUtils.parsePathData builds them.
 */
package com.scwang.smartrefresh.layout.internal.pathview;

public class PathParser {

    public static class PathDataNode {
        public char type;
        public float[] params;

        public PathDataNode(char type, float[] params) {
            this.type = type;
            this.params = params;
        }
    }
}
