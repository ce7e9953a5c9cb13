/*
 * Builder-side front for a SessionRecord kept in the inherited instance field: every mutator first
 * calls copyOnWrite, then casts instance to SessionRecord and forwards its argument unchanged to
 * the record method of the same name. Arguments that are nested builders are turned into messages
 * with build() before they are forwarded. The three readers forward without calling copyOnWrite,
 * and getItems returns only a read-only view of the record's list.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for a {@link SessionRecord}.
 */
public final class SessionController extends MessageBuilder {

    /**
     * Like every setter here, it passes the value through as is with no check of its own, so any
     * range or meaning is left to SessionRecord.setPageIndex.
     */
    public final void setPageIndex(int value) {
        // copyOnWrite runs before the cast and the write in every mutator; putting the write first
        // would change the record before whatever copyOnWrite does to this.instance.
        copyOnWrite();
        ((SessionRecord) this.instance).setPageIndex(value);
    }

    public final void setTheme(Theme value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setTheme(value);
    }

    public final void setFilter(Filter value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setFilter(value);
    }

    public final void setStartTime(long value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setStartTime(value);
    }

    /**
     * The nested builder is built here and the resulting SourceItem is stored; a null value throws
     * NullPointerException at value.build(), after copyOnWrite has already run but before the
     * record is touched.
     */
    public final void setSourceItem(SourceItemBuilder value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setSourceItem((SourceItem) value.build());
    }

    public final void setTitle(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setTitle(value);
    }

    public final void setDescription(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setDescription(value);
    }

    public final void reset() {
        copyOnWrite();
        ((SessionRecord) this.instance).reset();
    }

    public final void setLabel(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setLabel(value);
    }

    public final void finishSession() {
        copyOnWrite();
        ((SessionRecord) this.instance).finishSession();
    }

    /**
     * The list object is forwarded as is, with no copy made in this class, and the raw ArrayList
     * type means its elements are not type-checked here.
     */
    public final void setEntries(ArrayList value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setEntries(value);
    }

    public final void setOwner(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setOwner(value);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setLevel(value);
    }

    public final void markComplete() {
        copyOnWrite();
        ((SessionRecord) this.instance).markComplete();
    }

    /**
     * Takes any List and forwards it unchanged, unlike addItem, which takes one SessionItemBuilder
     * and builds it first.
     */
    public final void addItems(List value) {
        copyOnWrite();
        ((SessionRecord) this.instance).addItems(value);
    }

    public final void setDeadline(long value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setDeadline(value);
    }

    public final void setEndTime(long value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setEndTime(value);
    }

    public final void setSummary(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setSummary(value);
    }

    public final void setUrl(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setUrl(value);
    }

    public final void setDuration(long value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setDuration(value);
    }

    public final void setEnabled(boolean value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setEnabled(value);
    }

    /**
     * Reads skip copyOnWrite because nothing changes; the result is an unmodifiable view, so add,
     * remove or set on it throws UnsupportedOperationException, and edits must go through addItem,
     * insertItem, removeItemAt and the other mutators.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((SessionRecord) this.instance).getItems());
    }

    public final int getCount() {
        return ((SessionRecord) this.instance).getCount();
    }

    /**
     * The index goes straight to SessionRecord.insertItem with no bounds check here; the builder
     * is built before insertion, so a null builder throws after copyOnWrite.
     */
    public final void insertItem(int index, SessionItemBuilder value) {
        copyOnWrite();
        ((SessionRecord) this.instance).insertItem(index, (SessionItem) value.build());
    }

    public final void addItem(SessionItemBuilder value) {
        copyOnWrite();
        ((SessionRecord) this.instance).addItem((SessionItem) value.build());
    }

    /**
     * Removes by position, while removeItemById removes by a long id; neither checks its argument
     * in this class.
     */
    public final void removeItemAt(int index) {
        copyOnWrite();
        ((SessionRecord) this.instance).removeItemAt(index);
    }

    /**
     * Passes the built ItemUpdate to the record, so updates go through the record rather than
     * through the list from getItems.
     */
    public final void updateItem(ItemUpdateBuilder value) {
        copyOnWrite();
        ((SessionRecord) this.instance).updateItem((ItemUpdate) value.build());
    }

    public final void clearItems() {
        copyOnWrite();
        ((SessionRecord) this.instance).clearItems();
    }

    public final void removeItemById(long value) {
        copyOnWrite();
        ((SessionRecord) this.instance).removeItemById(value);
    }

    public final void removeAll() {
        copyOnWrite();
        ((SessionRecord) this.instance).removeAll();
    }

    public final void setStart(long value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setStart(value);
    }

    public final void pause() {
        copyOnWrite();
        ((SessionRecord) this.instance).pause();
    }

    public final void resume() {
        copyOnWrite();
        ((SessionRecord) this.instance).resume();
    }

    public final void registerDevice() {
        String model = Build.MODEL;
        copyOnWrite();
        ((SessionRecord) this.instance).registerDevice();
    }

    public final void setNote(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setNote(value);
    }

    public final void setPriority(int value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setPriority(value);
    }

    public final void setTag(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setTag(value);
    }

    /**
     * Returns the record's value directly, with no wrapping and no copyOnWrite.
     */
    public final String getTag() {
        return ((SessionRecord) this.instance).getTag();
    }

    public final void setColor(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setColor(value);
    }

    public final void setIcon(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setIcon(value);
    }

    public final void setTimeout(long value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setTimeout(value);
    }

    public final void reload() {
        copyOnWrite();
        ((SessionRecord) this.instance).reload();
    }

    public final void setCategory(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setCategory(value);
    }

    public final void setVisible(boolean value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setVisible(value);
    }

    public final void setCaption(String value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setCaption(value);
    }

    public final void setInterval(long value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setInterval(value);
    }

    public final void setMode(int value) {
        copyOnWrite();
        ((SessionRecord) this.instance).setMode(value);
    }

    public final void flush() {
        copyOnWrite();
        ((SessionRecord) this.instance).flush();
    }

    /**
     * Every method casts this.instance to SessionRecord, so a ClassCastException follows on first
     * use if MessageBuilder holds any other type there.
     */
    public SessionController(BaseMessage parent) {
        super(parent);
    }
}
