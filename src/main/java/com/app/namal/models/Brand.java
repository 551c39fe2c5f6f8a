package com.app.namal.models;

import java.util.Objects;

/**
 * One preview card on the home screen: the address of its image.
 */
public final class Brand {
    private final String image;

    public Brand(String image) {
        this.image = image;
    }

    public final String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object other) {
        // Two cards are equal when their images are equal, including both null. hashCode uses the
        // same field, so sets and lists compare cards by image.
        return other instanceof Brand && Objects.equals(image, ((Brand) other).image);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(image);
    }
}
