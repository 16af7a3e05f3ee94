package unnamed;

import java.util.List;

/** The renderers a game can use; a renderer setting is its option's position. */
public final class RendererOptions {
    static final List<String> options = List.of("Auto", "OpenGL", "Vulkan", "Software");

    public static int indexOf(Object option) {
        return options.indexOf(option);
    }
}
