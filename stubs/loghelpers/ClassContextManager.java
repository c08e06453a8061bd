// Stand-in for a logging API's class-context security manager (renamed): the classes on the stack.
package loghelpers;

@SuppressWarnings("removal")
public final class ClassContextManager extends SecurityManager {
    @Override
    public Class<?>[] getClassContext() {
        return super.getClassContext();
    }
}
