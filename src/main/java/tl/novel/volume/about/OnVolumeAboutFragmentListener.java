/*
 * Empty interface in this package; it declares no methods.
 */
package tl.novel.volume.about;

public interface OnVolumeAboutFragmentListener {
}
