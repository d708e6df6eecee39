/*
 * Declares nothing beyond what it inherits from ImageHelper.
 */
package app.image2

interface ImageToolsDelegate : ImageHelper
