// Stand-in for Minecraft's ResourceLocation: a namespace:path id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            throw new IllegalArgumentException("Not a valid id: " + namespace + ":" + path);
        }
        return new ResourceLocation(namespace, path);
    }

    /** The id "namespace:path", namespace minecraft when none is given; null when it is not valid. */
    public static ResourceLocation tryParse(String id) {
        int colon = id.indexOf(':');
        try {
            return colon < 0 ? fromNamespaceAndPath("minecraft", id)
                    : fromNamespaceAndPath(id.substring(0, colon), id.substring(colon + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
