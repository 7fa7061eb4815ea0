/*
 * Describes one translation: an id; source and target text, code, name and drawable string; and
 * favourite and delete flags. Three paths end in the eleven-argument constructor. The masked
 * constructor swaps chosen arguments for defaults. The no-argument constructor passes nulls with
 * mask 2047 so that every argument becomes a default. The static copy method takes each value
 * either from an existing entry or from its own arguments. equals and hashCode cover all eleven
 * fields in declaration order.
 */
package app.lang.model;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Use this bean class to deal with ETranslation Entries
 *
 * */
public final class TranslationEntry implements Serializable {
    /**
     * All fields are public and mutable, so changing one after the entry is placed in a hashed
     * collection changes its hashCode.
     */
    public int entryId;

    public String inputText;

    public String inputCode;

    public String inputName;

    public String inputDrawable;

    public String outputText;

    public String outputCode;

    public String outputName;

    public String outputDrawable;

    public boolean isFavourite;

    public boolean isDelete;

    // Takes the values of the given entry for every argument whose bit is set in mask;
    // the others take the values passed
    public static TranslationEntry copy(TranslationEntry translationEntry, int newId, String newInputText, String newInputCode, String newInputName, String newInputDrawable, String newOutputText, String newOutputCode, String newOutputName, String newOutputDrawable, boolean newIsFavourite, boolean newIsDelete, int mask) {
        // The bit numbering matches the masked constructor's, but a set bit keeps the existing
        // entry's value here. Mask 2047 returns a field-for-field copy and ignores every new
        // argument. With mask 0 the given entry is never read, so it may even be null.
        int id = (mask & 1) != 0 ? translationEntry.entryId : newId;
        String sourceText = (mask & 2) != 0 ? translationEntry.inputText : newInputText;
        String sourceCode = (mask & 4) != 0 ? translationEntry.inputCode : newInputCode;
        String sourceName = (mask & 8) != 0 ? translationEntry.inputName : newInputName;
        String sourceDrawable = (mask & 16) != 0 ? translationEntry.inputDrawable : newInputDrawable;
        String translateText = (mask & 32) != 0 ? translationEntry.outputText : newOutputText;
        String translateCode = (mask & 64) != 0 ? translationEntry.outputCode : newOutputCode;
        String translateName = (mask & 128) != 0 ? translationEntry.outputName : newOutputName;
        String translateDrawable = (mask & 256) != 0 ? translationEntry.outputDrawable : newOutputDrawable;
        boolean favourite = (mask & 512) != 0 ? translationEntry.isFavourite : newIsFavourite;
        boolean deleted = (mask & 1024) != 0 ? translationEntry.isDelete : newIsDelete;
        // These checks run after the choice, so a null argument is accepted wherever its bit takes
        // the entry's value instead; a null in any unmasked string slot throws.
        Intrinsics.checkNotNullParameter(sourceText, "inputText");
        Intrinsics.checkNotNullParameter(sourceCode, "inputCode");
        Intrinsics.checkNotNullParameter(sourceName, "inputName");
        Intrinsics.checkNotNullParameter(sourceDrawable, "inputDrawable");
        Intrinsics.checkNotNullParameter(translateText, "outputText");
        Intrinsics.checkNotNullParameter(translateCode, "outputCode");
        Intrinsics.checkNotNullParameter(translateName, "outputName");
        Intrinsics.checkNotNullParameter(translateDrawable, "outputDrawable");
        // A new object is returned, and the given entry's fields are not assigned.
        return new TranslationEntry(id, sourceText, sourceCode, sourceName, sourceDrawable, translateText, translateCode, translateName, translateDrawable, favourite, deleted);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationEntry)) {
            return false;
        }
        TranslationEntry eTranslation = (TranslationEntry) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (this.entryId != eTranslation.entryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputText, eTranslation.inputText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputCode, eTranslation.inputCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputName, eTranslation.inputName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputDrawable, eTranslation.inputDrawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputText, eTranslation.outputText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputCode, eTranslation.outputCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputName, eTranslation.outputName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputDrawable, eTranslation.outputDrawable)) {
            return false;
        }
        if (this.isFavourite != eTranslation.isFavourite) {
            return false;
        }
        return this.isDelete == eTranslation.isDelete;
    }

    @Override
    public int hashCode() {
        // This is the 31-chain over all eleven fields; each boolean adds 1 or 0, and int overflow
        // wraps silently.
        int i = this.entryId * 31;
        int hashCode = (i + this.inputText.hashCode()) * 31;
        int hashCode2 = (hashCode + this.inputCode.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.inputName.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.inputDrawable.hashCode()) * 31;
        int hashCode5 = (hashCode4 + this.outputText.hashCode()) * 31;
        int hashCode6 = (hashCode5 + this.outputCode.hashCode()) * 31;
        int hashCode7 = (hashCode6 + this.outputName.hashCode()) * 31;
        int hashCode8 = (hashCode7 + this.outputDrawable.hashCode()) * 31;
        int hashCode9 = (hashCode8 + (this.isFavourite ? 1 : 0)) * 31;
        return hashCode9 + (this.isDelete ? 1 : 0);
    }

    @Override
    public String toString() {
        // The labels ETranslation and A_ID differ from the class name and entryId.
        return "ETranslation(A_ID=" + this.entryId + ", inputText=" + this.inputText + ", inputCode=" + this.inputCode + ", inputName=" + this.inputName + ", inputDrawable=" + this.inputDrawable + ", outputText=" + this.outputText + ", outputCode=" + this.outputCode + ", outputName=" + this.outputName + ", outputDrawable=" + this.outputDrawable + ", isFavourite=" + this.isFavourite + ", isDelete=" + this.isDelete + ')';
    }

    /**
     * Every other constructor and copy end here. Each string goes through Intrinsics.checkNotNullParameter before any
     * field is assigned.
     */
    public TranslationEntry(int entryId, String inputText, String inputCode, String inputName, String inputDrawable, String outputText, String outputCode, String outputName, String outputDrawable, boolean isFavourite, boolean isDelete) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Intrinsics.checkNotNullParameter(inputCode, "inputCode");
        Intrinsics.checkNotNullParameter(inputName, "inputName");
        Intrinsics.checkNotNullParameter(inputDrawable, "inputDrawable");
        Intrinsics.checkNotNullParameter(outputText, "outputText");
        Intrinsics.checkNotNullParameter(outputCode, "outputCode");
        Intrinsics.checkNotNullParameter(outputName, "outputName");
        Intrinsics.checkNotNullParameter(outputDrawable, "outputDrawable");
        this.entryId = entryId;
        this.inputText = inputText;
        this.inputCode = inputCode;
        this.inputName = inputName;
        this.inputDrawable = inputDrawable;
        this.outputText = outputText;
        this.outputCode = outputCode;
        this.outputName = outputName;
        this.outputDrawable = outputDrawable;
        this.isFavourite = isFavourite;
        this.isDelete = isDelete;
    }

    // Uses the default value (0, "" or false) for every argument whose bit is set in mask
    public TranslationEntry(int entryId, String inputText, String inputCode, String inputName, String inputDrawable, String outputText, String outputCode, String outputName, String outputDrawable, boolean isFavourite, boolean isDelete, int mask) {
        // Bits follow parameter order: 1 entryId, 2 inputText, 4 inputCode, 8 inputName, 16
        // inputDrawable, 32 outputText, 64 outputCode, 128 outputName, 256 outputDrawable, 512
        // isFavourite, 1024 isDelete. For example, mask 6 resets only inputText and inputCode to
        // "". The 256 and 1024 tests use == 0 with swapped branches, which has the same effect.
        this((mask & 1) != 0 ? 0 : entryId, (mask & 2) != 0 ? "" : inputText, (mask & 4) != 0 ? "" : inputCode, (mask & 8) != 0 ? "" : inputName,
                (mask & 16) != 0 ? "" : inputDrawable, (mask & 32) != 0 ? "" : outputText, (mask & 64) != 0 ? "" : outputCode,
                (mask & 128) != 0 ? "" : outputName, (mask & 256) == 0 ? outputDrawable : "", (mask & 512) != 0 ? false : isFavourite,
                (mask & 1024) == 0 ? isDelete : false);
    }

    public TranslationEntry() {
        // 2047 is 1 + 2 + ... + 1024, all eleven bits, so every null placeholder is replaced with
        // 0, "" or false before the null checks run.
        this(0, null, null, null, null, null, null, null, null, false, false, 2047);
    }
}
