/*
 * Marker interface: an ImageHelper with no members of its own.
 */
package app.image3

import app.image2.ImageHelper

interface ImageOps : ImageHelper
