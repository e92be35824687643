package zenvibex;

public abstract class SupportBase {
}
