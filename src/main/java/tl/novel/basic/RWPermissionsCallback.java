package tl.novel.basic;

/*
 * Результат запиту дозволів на читання/запис сховища
 * */
public interface RWPermissionsCallback {
	void onRWPermissionsResult(boolean granted);
}
