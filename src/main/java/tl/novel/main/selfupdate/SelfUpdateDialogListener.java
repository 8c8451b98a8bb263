package tl.novel.main.selfupdate;

public interface SelfUpdateDialogListener {}
