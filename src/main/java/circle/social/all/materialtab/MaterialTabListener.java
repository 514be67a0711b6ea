/*
 * Receives a tab's tap events from MaterialTabHost: newly selected, tapped again, or deselected.
 */
package circle.social.all.materialtab;

public interface MaterialTabListener {

    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
