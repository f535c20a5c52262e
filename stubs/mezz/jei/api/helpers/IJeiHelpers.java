// Stand-in for JEI's IJeiHelpers: hands on the GUI helper.
package mezz.jei.api.helpers;

public final class IJeiHelpers {
    private final IGuiHelper guiHelper = new IGuiHelper();

    public IGuiHelper getGuiHelper() { return guiHelper; }
}
