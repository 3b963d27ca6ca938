package cc.dranovik.app.backend.models.agenda;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cc.dranovik.app.altagenda.FilterableItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A track (a room or a thematic line) of the agenda with the lectures it holds in one block.
 * The server sends its colour as "#RRGGBB" (color_2); getColor() gives it as an int. A squashed
 * track stands for several tracks merged into one column, listed in squashedIds.
 */
public class Track implements FilterableItem, Serializable, Cloneable {
    private long id;
    private String name;
    @SerializedName("color")
    private String color_2;
    private int sort;
    private boolean available = true;
    private boolean selected;
    private boolean squashed;
    private List<Long> squashedIds;
    private Date blockStartDate;
    private Date blockEndDate;
    private transient UltimateBlock block;
    private List<TrackItem> trackItems = new ArrayList<>();

    public Track() {
    }

    public Track(long id, String name, String color, boolean selected) {
        this.id = id;
        this.name = name;
        this.color_2 = color;
        this.selected = selected;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTrackId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getText() {
        return name;
    }

    /**
     * 0 when the track has no colour or it cannot be parsed.
     */
    @Override
    public int getColor() {
        if (color_2 == null || color_2.isEmpty()) {
            return 0;
        }
        try {
            return Color.parseColor(color_2);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public String getColor_2() {
        return color_2;
    }

    public void setColor_2(String color) {
        this.color_2 = color;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getSquashed() {
        return squashed;
    }

    public void setSquashed(boolean squashed) {
        this.squashed = squashed;
    }

    public List<Long> getSquashedIds() {
        return squashedIds;
    }

    public void setSquashedIds(List<Long> squashedIds) {
        this.squashedIds = squashedIds;
    }

    public Date getBlockStartDate() {
        return blockStartDate;
    }

    public void setBlockStartDate(Date blockStartDate) {
        this.blockStartDate = blockStartDate;
    }

    public Date getBlockEndDate() {
        return blockEndDate;
    }

    public void setBlockEndDate(Date blockEndDate) {
        this.blockEndDate = blockEndDate;
    }

    /**
     * The block (and through it the day) the track belongs to; null when the track was not read
     * as part of an agenda.
     */
    public UltimateBlock getBlock() {
        return block;
    }

    public void setBlock(UltimateBlock block) {
        this.block = block;
    }

    public List<TrackItem> getTrackItems() {
        return trackItems;
    }

    public void setTrackItems(List<TrackItem> trackItems) {
        this.trackItems = trackItems;
    }

    /**
     * A copy of the track's own fields; the list of lectures is shared.
     */
    @NonNull
    @Override
    public Track clone() {
        try {
            return (Track) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Track)) return false;
        Track track = (Track) o;
        return id == track.id && sort == track.sort && selected == track.selected
                && java.util.Objects.equals(name, track.name) && java.util.Objects.equals(color_2, track.color_2)
                && java.util.Objects.equals(trackItems, track.trackItems);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, color_2, sort, selected);
    }
}
