/*
 * Declares no members beyond those inherited from ImageHelper.
 */
package app.imaging

import app.image2.ImageHelper

interface ImageHelperDelegate : ImageHelper
