package unnamed;

public interface SuspendableAction extends SuspendableType, Function0 {
}
