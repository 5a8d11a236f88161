/*
 * Stand-in for the Daguerre picker's thumbnail loader (com.jay.daguerre.provider): the stand-in
 * picker is the system's, which draws its own thumbnails, so this only carries the type.
 */
package com.jay.daguerre.provider;

public class MyImageLoader {
}
