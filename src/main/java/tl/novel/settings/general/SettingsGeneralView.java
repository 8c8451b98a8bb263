/*
 * Marker view contract for the general settings screen, adding nothing to BasicView.
 */
package tl.novel.settings.general;

import tl.novel.basic.BasicView;

public interface SettingsGeneralView extends BasicView {
}
