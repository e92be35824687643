package zenvibex;

public abstract class ExtraBase {
}
