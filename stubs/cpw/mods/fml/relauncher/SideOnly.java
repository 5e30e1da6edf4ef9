/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike FML, nothing strips marked members from the other side.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
	Side value();
}
