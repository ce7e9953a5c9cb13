/*
 * Empty abstract subtype of BaseMessage that declares no members of its own.
 */
package unnamed;

public abstract class BaseSettingsMessage extends BaseMessage {
}
